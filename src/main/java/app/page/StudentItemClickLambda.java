package app.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.AlertHelper;
import com.veltenix.gskonboard.model.StudentItem;

public final class StudentItemClickLambda extends ma.h_2 implements la.l_2 {
    public final StudentTrainingsFragment owner;

    public StudentItemClickLambda(StudentTrainingsFragment studentTrainingsFragment) {
        super(1);
        this.owner = studentTrainingsFragment;
    }

    /**
     * Opens PlayerFragment with the item's video under "url" and its title under "title". These
     * two keys are the bundle's only contents.
     */
    @Override
    public final Object b(Object obj) {
        StudentItem studentItem = (StudentItem) obj;
        ma.g_2.f(studentItem, "it");
        FragmentActivity activity = this.owner.V();
        Fragment playerFragment = new PlayerFragment();

        AlertHelper.openFragment(activity, playerFragment, t7.a_2.o(new ca.d<>("url", studentItem.getVideo()), new ca.d<>("title", studentItem.getTitle())));

        return ca.g_2.a;
    }
}
