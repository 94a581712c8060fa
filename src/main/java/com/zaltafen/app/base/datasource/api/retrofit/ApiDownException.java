package com.zaltafen.app.base.datasource.api.retrofit;

import java.io.IOException;

@SuppressWarnings("PMD.RedundantFieldInitializer")
/**
 * Excepción que se eleva cuando la API de ZaltaFen ha caído.
 */
public class ApiDownException extends IOException {}
