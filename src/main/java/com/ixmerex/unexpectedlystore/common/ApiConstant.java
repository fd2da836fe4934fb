package com.ixmerex.unexpectedlystore.common;

/**
 * Server address and the key mixed into every request sign (see ParamsUtil.getSign).
 */
public class ApiConstant {

    /**
     * Must end with '/', Retrofit resolves the relative paths of ApiService against it.
     */
    public static final String BASE_URL = "http://api.shop.example:91/";

    public static final String SIGN_KEY = "unexpect_sign_key_2017";
}
