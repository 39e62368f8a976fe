/*
 * Continuation state for InputEventCollector.dispatchCommand: it keeps the resume result and
 * label, has slots for the collector and a Transaction, and on resumption re-enters
 * dispatchCommand with itself.
 */
package app.kitty.state;

import app.kitty3.Transaction;
import coroutines.ContinuationImpl;
import input.InputEventCollector;
import kotlin.coroutines.Continuation;

public final class LoadStepContinuation extends ContinuationImpl {
   public final InputEventCollector owner;
   public Object result;
   public int resumeLabel;
   public InputEventCollector source;
   public Transaction transaction;

   public LoadStepContinuation(InputEventCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells dispatchCommand this is a resumption.
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.dispatchCommand(null, this);
   }
}
