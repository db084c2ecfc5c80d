package base;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's own activities other than MainActivity (SplashActivity, Payments). */
public class BaseActivity extends AppCompatActivity {
}
