package nordeRix;

import java.util.ArrayList;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/** <p>Listener that is run when the OK button is pressed.*/

final class OkListener implements SelectionListener
{
   private ComplexKeywordDialog dialog;

   /**<P>Constructor. Trivial.
    * @param dialog the ComplexKeywordDialog that is interfacing with this class.*/

   OkListener(ComplexKeywordDialog dialog)
   {
      this.dialog = dialog;
   }

   /**<p>What happens when the Ok button is pressed, namely it saves the keyword list and closes the dialog.
    * @param event the SelectionEvent that initiates this method, therefore we ignore this.*/
   public final void widgetSelected(SelectionEvent event)
   {
      KeywordEntry tempEntry;
      int             index;
      ArrayList       data;

      data = new ArrayList();
      // Rebuilds the entries in display order, reading each value from the data keyed by its
      // keyword.
      for (index = 0; index < dialog.keywordList.getItemCount(); index++)
      {
         tempEntry = new KeywordEntry();
         tempEntry.keyword = dialog.keywordList.getItem(index);
         tempEntry.value   = (String) dialog.keywordList.getData(tempEntry.keyword);
         data.add(tempEntry);
      }
      // Saving must come before dispose, which destroys keywordList with its data and ends the
      // input loop.
      KeywordEntry.saveKeywords(dialog.shell, data);
      dialog.shell.dispose();
   }

   /**<p>Not used.*/
   public final void widgetDefaultSelected(SelectionEvent event)
   {
   }
}
