/*
 * Range with bounds passed to RangeBase, plus a mutable current value and a handler.
 */
package unnamed;

public final class IntRangeState extends RangeBase
{
	public int current;
	public final StateHandler handler;

	public IntRangeState(int first, int second, StateHandler handler)
	{
		super(first, second);
		this.handler = handler;
	}
}
