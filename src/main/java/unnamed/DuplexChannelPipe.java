/*
 * Contract for a pipe that exposes an input channel, takes an output channel, maps input data to
 * an output result under a flag, and can be released.
 */
package unnamed;

public interface DuplexChannelPipe<Input, InputChannel extends Constants, Output, OutputChannel extends Constants> {

    void release();

    InputChannel getInputChannel();

    void setOutputChannel(OutputChannel outputChannel);

    EntityResult<Output> connect(EntityResult.Data<Input> input, boolean flag);
}
