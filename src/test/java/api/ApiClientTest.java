/*
 * Checks how ApiClient.toErrorAlert turns network failures into ErrorAlert values. A timeout gives
 * status 0 with a fixed English message, and any other IOException gives status 1 with the app's
 * internet-error string.
 */
package api;

import static org.junit.Assert.assertEquals;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.ErrorAlert;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Test
    public void failuresMapToToastOrDialogAlerts() {
        // SocketTimeoutException is itself an IOException, so this case proves that the timeout is
        // told apart from the general failure.
        ErrorAlert timeout = ApiClient.toErrorAlert(new SocketTimeoutException());
        assertEquals(0, timeout.getStatus());
        assertEquals("Timeout Error", timeout.getMessage());
        ErrorAlert offline = ApiClient.toErrorAlert(new IOException("no route"));
        assertEquals(1, offline.getStatus());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.internet_error), offline.getMessage());
    }
}
