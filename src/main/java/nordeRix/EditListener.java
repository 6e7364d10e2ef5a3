package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**<p>Listener for the Edit button.*/
final class EditListener implements SelectionListener
{
   private ComplexKeywordDialog dialog;

   /**<p>Trivial constructor,
    * @param dialog the ComplexKeywordDialog interface to operate on.*/
   EditListener(ComplexKeywordDialog dialog)
   {
      this.dialog = dialog;
   }

   /** The method called when the Edit button has been pressed.
    * @param event - The SelectionEvent to operate on.*/
   public final void widgetSelected(SelectionEvent event)
   {
      KeywordEntry    tempEntry;
      KeywordDialog d;
      int             listIndex;

      tempEntry = new KeywordEntry();
      listIndex = dialog.keywordList.getSelectionIndex();
      // A value of -1 means no selection, and Edit then opens no dialog.
      if (listIndex >= 0)
      {
         tempEntry.keyword = dialog.keywordList.getItem(listIndex);
         tempEntry.value = (String) dialog.keywordList.getData(tempEntry.keyword);
         d = new KeywordDialog(dialog.shell);
         tempEntry = d.open(tempEntry);
         // A null result leaves the row unchanged.
         if (tempEntry != null)
         {
            // The blank check runs before isValid, so blank fields get their own message.
            if ((tempEntry.keyword.equals("")) || (tempEntry.value.equals("")))
            {
               (new ErrorDialog(dialog.shell)).showError("Name/value fields cannot be blank.");
            }
            else
            {
               if (tempEntry.isValid())
               {
                  dialog.keywordList.setItem(listIndex, tempEntry.keyword);
                  // Data is keyed by the new keyword. If the name changed, the value under the old
                  // name stays on the list.
                  dialog.keywordList.setData(tempEntry.keyword, tempEntry.value);
                  // Reselects the edited row.
                  dialog.keywordList.setSelection(dialog.keywordList.indexOf(tempEntry.keyword));
               }
               else
               {
                  (new ErrorDialog(dialog.shell)).showError("Invalid value entry.");
               }
            }
         }
      }

   }

   /**@param event The SelectionEvent to operate on, not used.*/
   public final void widgetDefaultSelected(SelectionEvent event)
   {

   }
}
