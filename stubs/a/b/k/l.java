package a.b.k;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in: androidx.appcompat.app.AppCompatActivity under the name the screens extend. */
public class l extends AppCompatActivity {
}
