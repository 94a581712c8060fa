package com.zaltafen.dictionary.domain.filterer;

/**
 * Holds no members; the salary filtering logic lives in SalaryRange and its calculator.
 */
public class DictionaryFilterer {

}
