package nordeRix;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/** Defines the behavior of the "New" button in the ComplexKeywordDialog.*/

final class NewListener implements SelectionListener
{
   private ComplexKeywordDialog dialog;

   /**<p>Creates a New listener for the given dialog.
    * @param dialog the ComplexKeywordDialog to attach this action to.*/
   NewListener(ComplexKeywordDialog dialog)
   {
      this.dialog = dialog;
   }

   /** The method called when the New button has been pressed.
    * @param event - The SelectionEvent to operate on.*/
   public final void widgetSelected(SelectionEvent event)
   {
      KeywordEntry tempEntry;

      tempEntry = new KeywordEntry();
      // The result replaces the blank entry; null means nothing is added.
      tempEntry = (new KeywordDialog(dialog.shell)).open(tempEntry);

      if (tempEntry != null)
      {
         // The name check runs first, so a taken name reports "Name already exists." even if the
         // value is blank. Keeping names unique keeps the setData keys distinct.
         if (dialog.keywordList.indexOf(tempEntry.keyword) < 0)
         {
            if ((tempEntry.keyword.equals("")) || (tempEntry.value.equals("")))
            {
               ErrorDialog err = new ErrorDialog(dialog.shell);
               err.showError("Name/value fields cannot be blank.");
            }
            else
            {
               if (tempEntry.isValid())
               {
                  dialog.keywordList.add(tempEntry.keyword);
                  dialog.keywordList.setData(tempEntry.keyword, tempEntry.value);
                  // add appends at the end; this selects the new row.
                  dialog.keywordList.setSelection(dialog.keywordList.indexOf(tempEntry.keyword));
               }
               else
               {
                  ErrorDialog err = new ErrorDialog(dialog.shell);
                  err.showError("Invalid value entry.");
               }
            }
         }
         else
         {
            ErrorDialog err = new ErrorDialog(dialog.shell);
            err.showError("Name already exists.");
         }
      }
   }

   /**@param event The SelectionEvent to operate on, not used.*/
   public final void widgetDefaultSelected(SelectionEvent event)
   {
   }
}
