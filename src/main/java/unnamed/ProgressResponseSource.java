/*
 * Source wrapper that counts the bytes read and reports percent progress to the listener stored in
 * ProgressRegistry under the request URL with its query string removed. onStart fires when no
 * percent has been stored for that key yet. onProgress fires only when the percent changes.
 * onFinish fires at end of stream or once the known length is reached, and then removes the key.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ProgressResponseSource extends DelegatingSource
{
	public long bytesRead;
	public final ProgressRequestBody requestBody;

	@Override
	public final long read(Buffer2 sink, long byteCount) throws IOException
	{
		long read = super.read(sink, byteCount);
		long contentLength = this.requestBody.delegate.contentLength();
		if (read == -1L)
		{
			// At end of stream the count jumps to contentLength, which is -1 when the length is
			// unknown.
			this.bytesRead = contentLength;
		} else
		{
			this.bytesRead = this.bytesRead + read;
		}
		RequestUrl requestUrl = this.requestBody.listener;
		long total = this.bytesRead;
		// Listeners are registered by the URL without its query string
		String key = requestUrl.url.split("\\?")[0];
		ProgressListener progressListener = (ProgressListener) ProgressRegistry.listeners.get(key);
		if (progressListener != null)
		{
			HashMap lastProgress = ProgressRegistry.lastProgress;
			Integer previous = (Integer) lastProgress.get(key);
			if (previous == null)
			{
				progressListener.onStart();
			}
			// Finishes on end of stream, or when the total reaches a known length, for example
			// 2048 of 2048 bytes.
			if (read == -1L || (contentLength != -1L && contentLength <= total))
			{
				progressListener.onFinish();
				ProgressRegistry.remove(key);
			} else
			{
				// For example, 512 of 2048 bytes gives 25; an unknown or zero length always
				// reports 0.
				int percent = contentLength > 0L ? (int) ((float) total / contentLength * 100.0F) : 0;
				if (previous == null || percent != previous.intValue())
				{
					lastProgress.put(key, percent);
					progressListener.onProgress(percent);
				}
			}
		}
		return read;
	}

	public ProgressResponseSource(ProgressRequestBody requestBody, ByteSource delegate)
	{
		super(delegate);
		this.requestBody = requestBody;
		this.bytesRead = 0L;
	}
}
