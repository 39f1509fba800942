package com.aldatia.base_app.features.download_file;

import com.aldatia.base_app.features.download_file.domain.models.DownloadState;

import java.io.File;

import kotlin.coroutines.Continuation;
import unnamed.Resource;
import kotlinx.coroutines.flow.Flow;

/**
 * Each async overload follows the Kotlin suspend contract: it returns either the result or a
 * suspension marker, and resumes through the continuation. The synchronous variants block the
 * caller and may throw InterruptedException.
 */
public interface DownloadFileService {
    /**
     * @param url       the url to download a file.
     * @param fileName  the file name downloaded.
     */
    Object downloadFileAsyncWithProgress(String url, String fileName, Continuation<? super Flow<? extends DownloadState>> continuation);
    Object downloadFileAsyncWithProgress(String url, File output, Continuation<? super Flow<? extends DownloadState>> continuation);
    Object downloadFileAsyncWithProgress(String url, File output, String fileName, Continuation<? super Flow<? extends DownloadState>> continuation);
    /**
     * @param url       the url to download a file.
     * @param fileName  the filename downloaded.
     * @return          the file downloaded.
     * @throws          InterruptedException
     */
    Resource<File> downloadFileSynchronously(String url, String fileName) throws InterruptedException;
    /**
     * These overloads mirror the async ones: url plus a File, a name, or both.
     */
    Resource<File> downloadFileSynchronously(String url, File output) throws InterruptedException;
    Resource<File> downloadFileSynchronously(String url, File output, String fileName) throws InterruptedException;
}
