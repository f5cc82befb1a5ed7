// Stand-in for PRDownloader's listener (no registry serves PRDownloader here).
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
