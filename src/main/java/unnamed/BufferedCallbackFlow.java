/*
 * Flow built on ChannelFlow that holds a two-argument callback and hands the context, buffer
 * capacity and overflow policy straight to the superclass; toString shows the callback in
 * brackets, followed by the superclass description.
 */
package unnamed;
import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public class BufferedCallbackFlow<T> extends ChannelFlow<T>
{
	public final BinaryCallback<ObservableCollection<? super T>, kotlin.coroutines.Continuation<? super Unit>, Object> block;

	public BufferedCallbackFlow(BinaryCallback<? super ObservableCollection<? super T>, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow)
	{
		super(context, capacity, onBufferOverflow);
		// The raw cast narrows the wildcard types of the argument to the field's exact type.
		this.block = (BinaryCallback)block;
	}

	@Override
	public final String toString()
	{
		return StringHelper.newBuilder("block[").append(this.block).append("] -> ").append(super.toString()).toString();
	}
}
