/*
 * A two-argument suspend block that turns a RevenueCat Package into a purchase flow for a
 * PurchaseRepository and a status string. invoke makes a fresh copy bound to the package and the
 * caller's continuation, then resumes it once. resume builds a flow from a PurchaseRequest, chains
 * it with a FetchProductsFlow, and attaches a CompletionHandler that uses the same repository and
 * status.
 */
package purchase;

import flows.BlockFlow;
import flows.Flows;
import flows.HandledFlow;

import handlers.CompletionHandler;

import continuation.Resumable;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.Function2;
import markers.SuspendMarker;
import results.Results;

public final class PurchasePackageFlow extends SuspendBlock implements Function2 {
    /**
     * Set only on copies made by create. The original block keeps it null, and a direct resume on
     * it would throw.
     */
    public Object packageToPurchase;
    public final PurchaseRepository repository;
    /**
     * Copied into every instance create makes, and passed on to both the PurchaseRequest and the
     * CompletionHandler.
     */
    public final String status;

    public PurchasePackageFlow(PurchaseRepository purchaseRepository, String str, Resumable resumable) {
        super(2, resumable);
        this.repository = purchaseRepository;
        this.status = str;
    }

    @Override
    public final Resumable create(Resumable resumable, Object obj) {
        PurchasePackageFlow purchasePackageFlow = new PurchasePackageFlow(this.repository, this.status, resumable);
        purchasePackageFlow.packageToPurchase = obj;
        return purchasePackageFlow;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        com.revenuecat.purchases.kmp.models.Package purchasePackage = (com.revenuecat.purchases.kmp.models.Package) obj;
        // The first argument must be a Package and the second the continuation; each call gets its
        // own copy through create.
        return ((PurchasePackageFlow) create((Resumable) obj2, purchasePackage)).resume(UnitValue.INSTANCE);
    }

    @Override
    public final Object resume(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Results.checkResult(obj);
        com.revenuecat.purchases.kmp.models.Package purchasePackage = (com.revenuecat.purchases.kmp.models.Package) this.packageToPurchase;
        // With a null package there is nothing to buy, so resume throws a RuntimeException instead
        // of returning a flow.
        if (purchasePackage != null) {
            final String str = this.status;
            final PurchaseRepository purchaseRepository = this.repository;
            // FetchProductsFlow is built with a null continuation; its invoke binds the real
            // continuation on each call.
            return new HandledFlow(Flows.chainWith(new BlockFlow(new PurchaseRequest(str, purchaseRepository, purchasePackage, null)), new FetchProductsFlow(purchaseRepository, null)), new CompletionHandler(purchaseRepository, str, null, 5));
        }
        throw new RuntimeException("Upgrade not possible");
    }
}
