/*
 * Holds a student screen's state: live data for loading, messages, errors and the selected item,
 * the stored user, and an adapter fed by buildStudentList. That method flattens grouped course
 * responses into one list and pushes it to the adapter.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.adapter.ItemAdapter;
import com.veltenix.gskonboard.model.ErrorAlert;
import com.veltenix.gskonboard.model.StudentCourseItem;
import com.veltenix.gskonboard.model.StudentItem;
import com.veltenix.gskonboard.model.StudentResponse;
import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.view.profile.LocalStorage;
import app.prefs.PrefsStore;

import java.util.ArrayList;
import java.util.Iterator;

public final class StudentViewModel extends ViewModel {
    public final PrefsStore prefsStore = new PrefsStore(14);
    public final ItemAdapter adapter = new ItemAdapter(this, 11);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<ErrorAlert> error = new MutableLiveData<>();
    public final MutableLiveData<StudentItem> selectItem = new MutableLiveData<>();
    public final LocalStorage storage = new LocalStorage();
    /**
     * Reads prefsStore, so it must stay declared after that field, because initializers run top to
     * bottom at construction.
     */
    public final User user = prefsStore.getUser();

    /**
     * Each response adds a header item (course type, empty second value), then one item per course
     * (title, video). Two responses with 2 and 1 courses yield 5 items, and empty input clears the
     * list.
     */
    public final void buildStudentList(ArrayList<StudentResponse> mainArray) {
        ArrayList items = new ArrayList();
        Iterator<StudentResponse> responseIterator = mainArray.iterator();
        while (responseIterator.hasNext()) {
            StudentResponse response = responseIterator.next();
            items.add(new StudentItem(response.getCourse_type(), ""));
            Iterator<StudentCourseItem> courseIterator = response.getCourse_data().iterator();
            while (courseIterator.hasNext()) {
                StudentCourseItem course = courseIterator.next();
                items.add(new StudentItem(course.getCourse_title(), course.getCourse_video()));
            }
        }
        this.adapter.items = items;
        this.adapter.notifyDataSetChanged();
    }
}
