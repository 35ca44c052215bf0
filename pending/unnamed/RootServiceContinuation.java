/*
 * Suspension frame for the service's handleRuleFailure. When resumed, it stores the result, sets
 * the sign bit of label to mark re-entry, and calls handleRuleFailure again with a null first
 * argument and this frame.
 */
package unnamed;

import com.calnolio.android.service.CalnolioRootService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RootServiceContinuation extends ContinuationImpl {
    public RootRequest pending;
    public Object result;
    public int label;
    public final CalnolioRootService service;

    public RootServiceContinuation(final CalnolioRootService service, final Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        int state = CalnolioRootService.state;
        return this.service.handleRuleFailure(null, this);
    }
}
