/*
 * Builds a small message window: the text is a centered label filling the middle, and one OK
 * button sits in a panel along the bottom edge.
 */
import java.awt.Button;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

public class PromDlg extends Frame{
   public PromDlg(String title, String msg) {
      super(title);
      Label t = new Label(msg);
      t.setAlignment(Label.CENTER);
      this.add("Center", t);

      Panel botPanel = new Panel();
      botPanel.setLayout(new GridLayout(1, 1));
      botPanel.add(new Button("OK"));

      this.add("South", botPanel);
      this.resize(250,100);
   }

   public boolean handleEvent(Event evt) {

      if (evt.id == Event.ACTION_EVENT) {
         // An action event carries the clicked button's label in evt.arg, so this string match
         // picks out the OK button.
         if ("OK".equals(evt.arg)) {
           this.hide();
         }
      }
      return super.handleEvent(evt);
   }
}
