// Stand-in for PRDownloader's Error (no registry serves PRDownloader here).
package com.downloader;

/** Why a download failed: the server's answer or the connection's fault. */
public class Error {
    private final String message;

    public Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error{" + message + "}";
    }
}
