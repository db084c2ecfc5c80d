/*
 * Opens the system new-contact screen prefilled from a profile card. The first row gives the
 * contact name and the second row the phone number. The third row becomes the e-mail only when its
 * label matches the e-mail label string. The card's own name goes in as the job title. If the
 * contact name or number is empty, a toast reports the card as not assigned instead.
 */
package app.page;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.veltenix.gskonboard.model.ProfileItem;
import com.veltenix.gskonboard.model.ProfileRow;

import app.strings.AppStrings;
import app.utils.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class ContactSaveObserver<T> implements Observer {
   public final GstExpertFragment owner;

   @Override
   public final void onChanged(Object o) {
      ProfileItem item = (ProfileItem) o;
      Fragment fragment = this.owner;
      try {
         // Expects at least three entries: name, number, then e-mail or chat. Fewer makes get throw,
         // which is only logged, with no toast.
         List<ProfileRow> content = item.getData();
         String dName = item.getName();
         String contactName = content.get(0).getValue();
         String dNumber = content.get(1).getValue();
         // Only the RM card has an e-mail row (third); on the expert cards that row is the chat.
         String dEmail = AppStrings.get().getEmail_id().equals(content.get(2).getName()) ? content.get(2).getValue() : null;
         // A null or empty contact name skips straight to the toast without looking at the number.
         if (contactName != null && contactName.length() != 0) {
            int missing;
            if (dNumber != null && dNumber.length() != 0) {
               missing = 0;
            } else {
               missing = 1;
            }

            // missing is 0 only for a non-empty number; a number row holding "" sets it to 1 and
            // falls through to the toast.
            if (missing == 0) {
               // Opens the system "new contact" screen prefilled with the expert's details
               Intent intent = new Intent("android.intent.action.INSERT");
               intent.setType("vnd.android.cursor.dir/raw_contact");
               intent.setType("vnd.android.cursor.dir/raw_contact");
               intent.putExtra("name", contactName);
               intent.putExtra("job_title", dName);
               intent.putExtra("email", dEmail);
               intent.putExtra("company", "Acme Corp");
               // Two phone rows go into the data extra: the card's number as a home phone and a
               // fixed number as a work phone.
               ArrayList<ContentValues> phones = new ArrayList<>();
               ContentValues cv = new ContentValues();
               cv.put("mimetype", "vnd.android.cursor.item/phone_v2");
               cv.put("data1", dNumber);
               cv.put("data2", Integer.valueOf(ContactsContract.CommonDataKinds.Phone.TYPE_HOME));
               phones.add(cv);
               cv = new ContentValues();
               cv.put("mimetype", "vnd.android.cursor.item/phone_v2");
               cv.put("data1", "01000000000");
               cv.put("data2", Integer.valueOf(ContactsContract.CommonDataKinds.Phone.TYPE_WORK));
               phones.add(cv);
               intent.putParcelableArrayListExtra("data", phones);
               // Request code 1005 comes back to this fragment's onActivityResult when the contact
               // screen closes.
               fragment.startActivityForResult(intent, 1005);
               return;
            }
         }

         // Reached when the name or number is missing; for a card named X the toast reads "X not
         // assigned".
         CommonUtilsKt.showLongToast(dName + " not assigned");
      } catch (Exception e) {
         Log.d("ExampleApp", "Contact Adding Error");
      }

   }

   public ContactSaveObserver(GstExpertFragment owner) {
      this.owner = owner;
   }
}
