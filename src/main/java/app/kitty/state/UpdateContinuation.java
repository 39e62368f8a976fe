/*
 * Continuation state for PurchaseSuspendLambda.handlePurchaseEvent: it keeps the resume result,
 * the label and slots for the lambda and a Transaction, and on resumption calls
 * handlePurchaseEvent again with itself and a null first argument.
 */
package app.kitty.state;

import app.flow2.PurchaseSuspendLambda;
import app.kitty3.Transaction;
import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UpdateContinuation extends ContinuationImpl {
   public final PurchaseSuspendLambda owner;
   public Object result;
   public int resumeLabel;
   public PurchaseSuspendLambda source;
   public Transaction transaction;

   public UpdateContinuation(PurchaseSuspendLambda owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption.
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.handlePurchaseEvent(null, this);
   }
}
