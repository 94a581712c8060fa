/*
 * Declares no methods, so implementing it adds no contract.
 */
package com.zaltafen.app.apply.domain.callback;

public interface CurriculumsAndCoverLettersLoadedCallback {
}
