/*
 * A node in a circular doubly linked list over a byte array, holding readable bytes from pos up to
 * limit. Owner segments get their own 8192-byte array and may be written to.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"WeakerAccess", "SameParameterValue"})
public final class Segment {

	public final byte[] data;
	public boolean owner, shared;
	public int pos;
	public int limit;
	public Segment next;
	public Segment prev;

	public Segment() {
		data = new byte[8192];
		owner = true;
		shared = false;
	}

	public Segment(byte[] data, int pos, int limit, boolean isShared) {
		Intrinsics.checkNotNullParameter(data, "data");
		this.data = data;
		this.owner = false;
		this.shared = isShared;
		this.pos = pos;
		this.limit = limit;
	}

	public final Segment pop() {

		// After joining its two neighbours, returns the predecessor, or null if this was the only
		// node.
		Segment result = prev != this ? prev : null;
		Segment pNext = next;
		Intrinsics.checkNotNull(pNext);
		pNext.prev = prev;
		Segment pPrev = prev;
		Intrinsics.checkNotNull(pPrev);
		pPrev.next = next;

		prev = null;
		next = null;
		return result;

	}

	public final void insertAfter(Segment segment) {

		// Links segment in as this node's predecessor.
		segment.next = this;
		segment.prev = prev;
		Segment pPrev = prev;
		Intrinsics.checkNotNull(pPrev);
		pPrev.next = segment;

		prev = segment;

	}

	public final Segment share() {

		shared = true;
		// The new view points at the same array, is not an owner, and this segment is marked
		// shared as well.
		return new Segment(data, pos, limit, true);

	}

	public final void writeTo(Segment sink, int byteCount) {

		if (!sink.owner) {
			throw new IllegalStateException("only owner can write".toString());
		}

		// Compacts a non-shared sink when limit plus byteCount passes 8192. For example, pos 1000,
		// limit 8000 and 500 bytes give 8500, and 8500 minus 1000 fits, so the bytes shift to
		// index 0, limit becomes 7000, and then 7500 after the write.
		int sum = sink.limit + byteCount;

		if (sum > 8192) {
			if (sink.shared) {
				throw new IllegalArgumentException();
			}
			if ((sum - sink.pos) > 8192) {
				throw new IllegalArgumentException();
			}

			ArrayUtils.copyInto(0, sink.pos, sink.limit, sink.data, sink.data);
			sink.limit -= sink.pos;
			sink.pos = 0;
		}

		ArrayUtils.copyInto(sink.limit, pos, pos + byteCount, data, sink.data);
		sink.limit += byteCount;
		pos += byteCount;

	}

}
