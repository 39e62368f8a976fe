/*
 * A two-argument suspend block that turns a Trio of three strings into a product flow for a
 * PurchaseRepository. invoke makes a fresh copy bound to the caller's continuation and the Trio,
 * then resumes it once. resume unpacks the strings and returns a flow built around a
 * ProductsRequest without collecting it.
 */
package purchase;

import flows.BlockFlow;
import flows.TransformedFlow;

import continuation.Resumable;
import core.Trio;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.Function2;
import markers.SuspendMarker;
import results.Results;

public final class FetchProductsFlow extends SuspendBlock implements Function2 {
    public Object params;
    public final PurchaseRepository repository;

    public FetchProductsFlow(PurchaseRepository purchaseRepository, Resumable resumable) {
        // Arity 2 matches invoke, which receives the Trio and the continuation.
        super(2, resumable);
        this.repository = purchaseRepository;
    }

    @Override
    public final Resumable create(Resumable resumable, Object obj) {
        // A new instance per call keeps each call's params apart, so the same block can be invoked
        // repeatedly.
        FetchProductsFlow fetchProductsFlow = new FetchProductsFlow(this.repository, resumable);
        fetchProductsFlow.params = obj;
        return fetchProductsFlow;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Trio trio = (Trio) obj;
        return ((FetchProductsFlow) create((Resumable) obj2, trio)).resume(UnitValue.INSTANCE);
    }

    @Override
    public final Object resume(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Results.checkResult(obj);
        // params must be a Trio whose three parts are Strings; anything else fails with a
        // ClassCastException.
        Trio trio = (Trio) this.params;
        String str = (String) trio.first;
        String str2 = (String) trio.second;
        String str3 = (String) trio.third;
        PurchaseRepository purchaseRepository = this.repository;
        // The request is wrapped in a BlockFlow and then transformed by FlowHandler kind 4. The
        // resulting flow is returned, not collected.
        return new TransformedFlow(new BlockFlow(new ProductsRequest(purchaseRepository, str, str2, str3, null)), new FlowHandler(4, null), 0);
    }
}
