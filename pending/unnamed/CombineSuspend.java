/*
 * Suspend lambda that takes a Quad and a Set and collects the quad's first three components into a
 * list. It maps that list through a Mapper that wraps another Mapper built on the set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;

public final class CombineSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Quad quad;
    public Set set;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Quad quadArg = (Quad) o;
        Set set = (Set) o1;
        Continuation continuation = (Continuation) o2;
        // Each invoke builds a fresh lambda holding its own quad and set, then runs its body at
        // once.
        CombineSuspend lambda = new CombineSuspend(3, continuation);
        lambda.quad = quadArg;
        lambda.set = (Set) set;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Quad quadValue = this.quad;
        Set set = (Set) this.set;
        // throwOnFailure rethrows if the resumed value is a failure, so no mapping happens in that
        // case.
        ResultKt.throwOnFailure(obj);
        ArrayList list = CollectionsKt.arrayListOf(quadValue.first(), quadValue.second(), quadValue.third());
        Mapper inner = new Mapper(0, set);
        return ComposableLambdas.wrap(ListUtils.transform(list, new Mapper(1, inner)));
    }

    public CombineSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }
}
