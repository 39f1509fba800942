/*
 * Downloads a URL into a local file through DownloadFileUseCase, in two forms: an asynchronous one
 * that returns a Flow of DownloadState, and a blocking one that returns Resource<File>. Each
 * public overload names the target as a directory plus file name, a File, or a full path. It
 * forwards to a private variant that builds the File, fetches the body with the use case, and
 * passes both to a shared save step. The asynchronous save streams progress through
 * saveFileWithProgress. The blocking save waits for the fetch with runBlocking and then writes
 * with saveResponseToFile.
 */
package com.aldatia.base_app.features.download_file

import com.aldatia.base_app.features.download_file.domain.models.DownloadState
import com.aldatia.base_app.features.download_file.domain.usecase.DownloadFileUseCase
import com.aldatia.base_app.tools.saveFileWithProgress
import com.aldatia.base_app.tools.saveResponseToFile
import unnamed.Resource
import im.vector.app.VectorApplication
import im.vector.app.core.extensions.vectorComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import java.io.File

class DownloadFileServiceImp(
    private val downloadFileUseCase: DownloadFileUseCase
) : DownloadFileService {


    /**
     *  Private Methods
     **/

    private suspend fun downloadAsyncWithProgress(
        file: File,
        responseBodyResult: Resource<ResponseBody>
    ): Flow<DownloadState>? {
        // A fetch that succeeded but carries null data makes the let below yield null, so callers
        // can receive a null Flow rather than a Failed one.
        return try {
            if (!responseBodyResult.isSuccess()) {
                // A failed fetch becomes a flow that emits one Failed holding the fetch's
                // throwable.
                flow { emit(DownloadState.Failed(responseBodyResult.throwable)) }
            } else {
                // save file with progress
                responseBodyResult.data?.let { it.saveFileWithProgress(file) }
            }
        } catch (e: Exception) {
            // An exception thrown while building the save flow is turned into a one-item Failed
            // flow instead of propagating to the caller.
            flow { emit(DownloadState.Failed(e)) }
        }
    }

    /**
     * Only builds the File object from directory and fileName. Nothing here creates the directory.
     */
    private suspend fun downloadAsynchronouslyHavingDirectoryAndFileName(
        url: String,
        directory: File,
        fileName: String
    ): Flow<DownloadState>? {

        // Create the file
        val file = File(directory, fileName)

        // download file from network
        val responseBodyResult = downloadFileUseCase.invoke(url)

        return downloadAsyncWithProgress(file, responseBodyResult)
    }

    private suspend fun downloadAsynchronouslyHavingFile(
        url: String,
        file: File
    ): Flow<DownloadState>? {

        // download file from network
        val responseBodyResult = downloadFileUseCase.invoke(url)

        return downloadAsyncWithProgress(file, responseBodyResult)
    }

    /**
     * The path string is wrapped as given, so a relative path resolves against the process's
     * working directory.
     */
    private suspend fun downloadAsynchronouslyHavingFullPath(
        url: String,
        fullPathOfFile: String
    ): Flow<DownloadState>? {

        // create the file
        val file = File(fullPathOfFile)

        // download file from network
        val responseBodyResult = downloadFileUseCase.invoke(url)

        return downloadAsyncWithProgress(file, responseBodyResult)
    }

    /**
     * Any exception from saving the body is caught and returned as a Resource instead of thrown.
     */
    private fun downloadSynchronously(
        file: File,
        responseBodyResult: Resource<ResponseBody>
    ): Resource<File> {
        // Outcomes: a successful save followed by an existing file gives Success(file). A false
        // save result or a missing file gives Error with no throwable. Null data gives Error. A
        // failed fetch gives Error carrying the fetch's throwable.
        return try {
            if(responseBodyResult.isSuccess()) {
                responseBodyResult.data?.let { responseBody ->
                    // save response to file
                    if (responseBody.saveResponseToFile(
                            file
                        ) && file.exists()
                    ) {
                        // The file.exists() check means a save that reports true but leaves no
                        // file still counts as an error.
                        Resource.Success(file)
                    } else Resource.Error()
                } ?: Resource.Error()
            } else Resource.Error(responseBodyResult.throwable)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    /**
     * runBlocking can throw InterruptedException if the waiting thread is interrupted, which is
     * why the method declares it. The calling thread stays blocked until the fetch returns.
     */
    @Throws(InterruptedException::class)
    private fun downloadSynchronouslyHavingDirectoryAndFileName(
        url: String,
        directory: File,
        fileName: String
    ): Resource<File> {

        // create the file
        val file = File(directory, fileName)

        // download file from network
        val responseBodyResult = runBlocking(Dispatchers.IO) {
            // Only the fetch runs on Dispatchers.IO. The caller's thread just waits for it.
            downloadFileUseCase.invoke(url)
        }

        // Writing the body happens after runBlocking returns, so it runs on the caller's thread,
        // not on Dispatchers.IO.
        return downloadSynchronously(file, responseBodyResult)
    }

    @Throws(InterruptedException::class)
    private fun downloadSynchronouslyHavingFile(
        url: String,
        file: File
    ): Resource<File> {

        // download file from network
        val responseBodyResult = runBlocking(Dispatchers.IO) {
            downloadFileUseCase.invoke(url)
        }

        return downloadSynchronously(file, responseBodyResult)
    }

    @Throws(InterruptedException::class)
    private fun downloadSynchronouslyHavingFullPath(
        url: String,
        fullPathOfFile: String
    ): Resource<File> {

        // create the file
        val file = File(fullPathOfFile)

        // download file from network
        val responseBodyResult = runBlocking(Dispatchers.IO) {
            downloadFileUseCase.invoke(url)
        }

        return downloadSynchronously(file, responseBodyResult)
    }



    /**
     *  Public Methods
     **/

    override suspend fun downloadFileAsyncWithProgress(url: String, directory: File, fileName: String):Flow<DownloadState>? {
        // The public overloads only delegate. The file-targeting logic lives in the private
        // variants above.
        return downloadAsynchronouslyHavingDirectoryAndFileName(url, directory, fileName)
    }

    @Throws(InterruptedException::class)
    override fun downloadFileSynchronously(url: String, directory: File, fileName: String):Resource<File> {
        return downloadSynchronouslyHavingDirectoryAndFileName(url, directory, fileName)
    }

    override suspend fun downloadFileAsyncWithProgress(url: String, file: File):Flow<DownloadState>? {
        return downloadAsynchronouslyHavingFile(url, file)
    }

    @Throws(InterruptedException::class)
    override fun downloadFileSynchronously(url: String, file: File):Resource<File> {
        return downloadSynchronouslyHavingFile(url, file)
    }

    override suspend fun downloadFileAsyncWithProgress(url: String, fullPathOfFile: String):Flow<DownloadState>? {
        return downloadAsynchronouslyHavingFullPath(url, fullPathOfFile)
    }

    @Throws(InterruptedException::class)
    override fun downloadFileSynchronously(url: String, fullPathOfFile: String):Resource<File> {
        return downloadSynchronouslyHavingFullPath(url, fullPathOfFile)
    }


    /**
     *  Companion
     **/
    companion object {
        /**
         * The service is looked up from the application's component on every access, and the
         * companion stores nothing.
         */
        val instance: DownloadFileService
            get() = VectorApplication.appContext.vectorComponent().downloadFileService

    }
}
