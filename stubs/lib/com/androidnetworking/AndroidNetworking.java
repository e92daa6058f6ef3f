/*
 * Stand-in for Fast Android Networking's AndroidNetworking (no registry serves the library): the entry
 * points the app calls. Requests go out over OkHttp; see ANRequest.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.Builder get(String url) {
        return new ANRequest.Builder("GET", url);
    }

    public static ANRequest.Builder post(String url) {
        return new ANRequest.Builder("POST", url);
    }
}
