/*
 * Forwards completion events to an optional ResultCallback, reporting errors as failures and the
 * stored value as success.
 */
package app.ads;

import callbacks.ResultCallback;

public final class ResultListenerAdapter extends StatisticsComponent {
   public final ResultCallback listener;
   public ResultListenerAdapter(ResultCallback listener, Object value) {
      this.listener = listener;
      this.value = value;
   }

   public final Object value;

   @Override
   public final void onResult(ErrorDetails error) {
      if(this.listener != null) {
         this.listener.onFailure(error.toError());
      }

   }

   @Override
   public final void onComplete() {
      // A null value suppresses the success call entirely, so completion with nothing to report
      // stays silent.
      if(this.listener != null && this.value != null) {
         this.listener.onSuccess(this.value);
      }

   }
}
