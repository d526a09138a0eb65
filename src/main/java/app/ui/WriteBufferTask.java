/*
 * Acts as a coroutine block: each invoke writes the held buffer at the held index through the
 * writer and then returns Unit; the scope and continuation arguments are not read.
 */
package app.ui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that writes one buffer with the writer.
 */
public final class WriteBufferTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ByteBuffer buffer;
    public final ContextBufferWriter writer;
    public final int index;
    public final Continuation completion;

    public WriteBufferTask(ByteBuffer buffer, ContextBufferWriter writer, int index, Continuation completion) {
        this.buffer = buffer;
        this.writer = writer;
        this.index = index;
        this.completion = completion;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Function2.invoke cannot declare IOException, so a write failure is rethrown wrapped in
        // UncheckedIOException and reaches whoever runs the block, with the original as its cause.
        try {
            writer.write(buffer, index);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
