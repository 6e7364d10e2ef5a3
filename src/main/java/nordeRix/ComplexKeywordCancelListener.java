package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**<p>Cancel listener.*/

final class ComplexKeywordCancelListener implements SelectionListener
{
   private ComplexKeywordDialog dialog;

   /**<p>Cancel listener constructor.
    * @param dialog - The dialog to operate on.*/
   ComplexKeywordCancelListener(ComplexKeywordDialog dialog)
   {
      this.dialog = dialog;
   }

   /** When cancel button is hit, destroys the interface.
    * @param event - not used.*/
   public final void widgetSelected(SelectionEvent event)
   {
      // Disposing ends the input loop in ComplexKeywordDialog. Nothing is saved, so list changes
      // are dropped.
      dialog.shell.dispose();
   }

   /** @param event The SelectionEvent to operate on, not used.*/
   public final void widgetDefaultSelected(SelectionEvent event)
   {
   }
}
