package h5;

/** Stand-in: R8 name for kotlinx.coroutines.channels.ProducerCoroutine (j0 = start): runs the block in a coroutine of the given context and closes the channel when it ends; read as the channel. */
public final class o_2 implements q_2 {
    public final kotlin.coroutines.CoroutineContext context;
    public final c_2 target;

    public o_2(kotlin.coroutines.CoroutineContext context, c_2 target) {
        this.context = m4.Bridge.unwrap(context);
        this.target = target;
    }

    @Override
    public kotlinx.coroutines.channels.ReceiveChannel<Object> channel() {
        return target.real;
    }

    public void j0(kotlinx.coroutines.CoroutineStart start, Object receiver, Object block) {
        kotlin.jvm.functions.Function2<Object, Object, Object> body = m4.Bridge.block(block);
        // Not the Job itself, unlike ProducerCoroutine; the launched job stays local.
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, (scope, continuation) -> body.invoke(receiver, continuation));
        job.invokeOnCompletion(cause -> {
            target.real.close(cause);
            return kotlin.Unit.INSTANCE;
        });
    }
}
