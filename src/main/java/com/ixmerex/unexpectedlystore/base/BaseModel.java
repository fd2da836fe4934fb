/*
 * Base for models, holding the ApiService that setService assigns for their requests.
 */
package com.ixmerex.unexpectedlystore.base;

import com.ixmerex.unexpectedlystore.net.retrofit.ApiService;

public abstract class BaseModel {

    public ApiService apiService;

    public void setService(ApiService service) {
        this.apiService = service;
    }
}
