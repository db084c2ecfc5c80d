package app.page;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.navigation.AlertHelper;
import com.veltenix.gskonboard.model.StudentItem;

public final class StudentItemClickLambda extends Lambda implements Function1 {
    public final page.StudentFragment owner;

    public StudentItemClickLambda(page.StudentFragment studentTrainingsFragment) {
        super(1);
        this.owner = studentTrainingsFragment;
    }

    /**
     * Opens page.PlayerFragment with the item's video under "url" and its title under "title". These
     * two keys are the bundle's only contents.
     */
    @Override
    public final Object invoke(Object obj) {
        StudentItem studentItem = (StudentItem) obj;
        Intrinsics.checkNotNullParameter(studentItem, "it");
        AlertHelper.openFragment(this.owner.requireActivity(), new page.PlayerFragment(), BundleKt.bundleOf(new Pair<>("url", studentItem.getVideo()), new Pair<>("title", studentItem.getTitle())));

        return Unit.INSTANCE;
    }
}
