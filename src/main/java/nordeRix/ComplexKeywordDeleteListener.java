package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**<p>Listener that is executed when the Delete button is pressed.*/

final class ComplexKeywordDeleteListener implements SelectionListener
{
   private ComplexKeywordDialog dialog;

   /** Constructor.
    * @param dialog - The dialog to operate on.*/
   ComplexKeywordDeleteListener(ComplexKeywordDialog dialog)
   {
      this.dialog = dialog;
   }

   /** The method called when the Delete button has been pressed.
    *  @param event - The SelectionEvent to operate on.*/
   public final void widgetSelected(SelectionEvent event)
   {
      // getSelectionIndex returns -1 when nothing is selected, and Delete then does nothing.
      if (dialog.keywordList.getSelectionIndex() >= 0)
      {
         // Only the row is removed; the data stored under its keyword stays on the list.
         dialog.keywordList.remove(dialog.keywordList.getSelectionIndex());
      }
   }

   /**@param event The SelectionEvent to operate on, not used.*/
   public final void widgetDefaultSelected(SelectionEvent event)
   {

   }
}
