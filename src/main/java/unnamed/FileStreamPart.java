/*
 * Immutable result that pairs a CodeAndMessage status with metadata for one chunk of a file and an
 * open stream over its bytes.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class FileStreamPart extends CodeAndMessage {

	public final int version;
	public final long size;
	public final String fileName;
	public final int chunkIndex;
	public final int chunkCount;
	public final int headerSize;
	public final long timestamp;
	public final int flags;
	public final InputStream stream;

	public FileStreamPart(int statusCode, String message,
	               int version, long size, String fileName,
	               int chunkIndex, int chunkCount, int headerSize,
	               long timestamp, int flags, ParcelFileDescriptor.AutoCloseInputStream stream) {
		super(statusCode, message);
		this.version = version;
		this.size = size;
		this.fileName = fileName;
		this.chunkIndex = chunkIndex;
		this.chunkCount = chunkCount;
		this.headerSize = headerSize;
		this.timestamp = timestamp;
		this.flags = flags;
		this.stream = stream;
	}

}
