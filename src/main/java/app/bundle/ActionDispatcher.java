/*
 * Puts many single-method callback interfaces into one class, where the int kind fixed at
 * construction picks which branch of each method runs. The methods rebuild objects from Bundles,
 * pass strings to showLongToast, map Cursor results and Throwables, build objects from a y7.t_2
 * container and name the device type from system features. Each call reads only its argument and
 * kind; the one shared state is the static d9.c_2.b instance that f creates lazily.
 */
package app.bundle;

import kotlin.jvm.internal.Intrinsics;

import a4.g0_2;
import a4.o0_2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.t_2;

import app.utils.CommonUtilsKt;

import com.google.firebase.datatransport.TransportRegistrar;

import d3.k_2;

import d9.f_2;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import k2.h_2;

import t4.j_2;

import com.google.firebase.FirebaseApp;

import app.dispatch.r_2;

import v3.g_2;

import w4.e_2;
import w4.n;

import y2.b1_2;
import com.google.android.exoplayer2.Player;
import y2.i1_2;
import y2.n0_2;
import y2.q1_2;
import y2.r0_2;
import y2.r1;
import y2.s0_2;

/**
 * One class serving many small callbacks; {@code kind} selects which behaviour each method uses.
 */
public final class ActionDispatcher implements h_2, r_2.a_2, y2.h_2.a_2, n.a_2, e_2,
        k_2, g_2.a_2, f_2.a_2, y7.e_2, t_2 {
   /**
    * Each method reads kind in its own way, so the same value means different things: kind 2 shows
    * a toast in j but throws in apply, and any kind not matched in a switch falls to that method's
    * default branch.
    */
   public final int kind;

   public ActionDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Works the same for every kind: it casts the argument to Player.Listener and calls g() on it,
    * so any other argument type fails with ClassCastException.
    */
   @Override
   public void b(Object o) {
      ((Player.Listener) o).g();
   }

   @Override
   public y2.h_2 h(Bundle bundle) {
      // Every branch reads keys from static key helpers of the type it builds, and missing keys
      // fall back to the defaults passed to the getters.
      switch (kind) {
         case 8:
            // The stored int under key 0 defaults to -1, so a bundle without that key gives false
            // here rather than a match on 0.
            q5.a_2.h(bundle.getInt(n0_2.b(0), -1) == 0);
            // The no-argument constructor is used unless key 1 holds true, and only in that case
            // is key 2 read.
            return bundle.getBoolean(n0_2.b(1), false) ? new n0_2(bundle.getBoolean(n0_2.b(2), false)) : new n0_2();
         case 9: {
            r0_2.b_2.a_2 builder = new r0_2.b_2.a_2();
            // Position defaults to 0 when absent, so a missing key still gives true for the
            // following check.
            long position = bundle.getLong(r0_2.b_2.b(0), 0L);
            q5.a_2.h(position >= 0L);
            builder.a = position;
            long limit = bundle.getLong(r0_2.b_2.b(1), Long.MIN_VALUE);
            // Long.MIN_VALUE means "not set"; any other value must not be negative
            q5.a_2.h(!(limit != Long.MIN_VALUE && limit < 0L));
            builder.b = limit;
            builder.c = bundle.getBoolean(r0_2.b_2.b(2), false);
            builder.d = bundle.getBoolean(r0_2.b_2.b(3), false);
            builder.e = bundle.getBoolean(r0_2.b_2.b(4), false);
            return new r0_2.c_2(builder);
         }
         case 10: {
            s0_2.a_2 builder = new s0_2.a_2();
            builder.a = bundle.getCharSequence(s0_2.b(0));
            builder.b = bundle.getCharSequence(s0_2.b(1));
            builder.c = bundle.getCharSequence(s0_2.b(2));
            builder.d = bundle.getCharSequence(s0_2.b(3));
            builder.e = bundle.getCharSequence(s0_2.b(4));
            builder.f = bundle.getCharSequence(s0_2.b(5));
            builder.g = bundle.getCharSequence(s0_2.b(6));
            byte[] bytes = bundle.getByteArray(s0_2.b(10));
            // Boxing to Integer keeps "key absent" (null) separate from a stored 0.
            Integer dataType = bundle.containsKey(s0_2.b(29)) ? Integer.valueOf(bundle.getInt(s0_2.b(29))) : null;
            // The byte array is cloned so the builder does not share the array held by the bundle.
            builder.j = bytes == null ? null : (byte[]) bytes.clone();
            builder.k = dataType;
            builder.l = (Uri) bundle.getParcelable(s0_2.b(11));
            builder.w = bundle.getCharSequence(s0_2.b(22));
            builder.x = bundle.getCharSequence(s0_2.b(23));
            builder.y = bundle.getCharSequence(s0_2.b(24));
            builder.B = bundle.getCharSequence(s0_2.b(27));
            builder.C = bundle.getCharSequence(s0_2.b(28));
            builder.D = bundle.getCharSequence(s0_2.b(30));
            builder.E = bundle.getBundle(s0_2.b(1000));
            // Nested entries are decoded through i1_2.a.h only when the key exists and its bundle
            // is non-null; otherwise builder.h keeps its default.
            if (bundle.containsKey(s0_2.b(8))) {
               Bundle nested = bundle.getBundle(s0_2.b(8));
               if (nested != null) {
                  builder.h = (i1_2) i1_2.a.h(nested);
               }
            }

            if (bundle.containsKey(s0_2.b(9))) {
               Bundle nested = bundle.getBundle(s0_2.b(9));
               if (nested != null) {
                  builder.i = (i1_2) i1_2.a.h(nested);
               }
            }

            // Each int and boolean field below is set only when its key is present, so the
            // builder's own defaults stay for missing keys instead of getInt's 0.
            if (bundle.containsKey(s0_2.b(12))) {
               builder.m = bundle.getInt(s0_2.b(12));
            }

            if (bundle.containsKey(s0_2.b(13))) {
               builder.n = bundle.getInt(s0_2.b(13));
            }

            if (bundle.containsKey(s0_2.b(14))) {
               builder.o = bundle.getInt(s0_2.b(14));
            }

            if (bundle.containsKey(s0_2.b(15))) {
               builder.p = bundle.getBoolean(s0_2.b(15));
            }

            if (bundle.containsKey(s0_2.b(16))) {
               builder.q = bundle.getInt(s0_2.b(16));
            }

            if (bundle.containsKey(s0_2.b(17))) {
               builder.r = bundle.getInt(s0_2.b(17));
            }

            if (bundle.containsKey(s0_2.b(18))) {
               builder.s = bundle.getInt(s0_2.b(18));
            }

            if (bundle.containsKey(s0_2.b(19))) {
               builder.t = bundle.getInt(s0_2.b(19));
            }

            if (bundle.containsKey(s0_2.b(20))) {
               builder.u = bundle.getInt(s0_2.b(20));
            }

            if (bundle.containsKey(s0_2.b(21))) {
               builder.v = bundle.getInt(s0_2.b(21));
            }

            if (bundle.containsKey(s0_2.b(25))) {
               builder.z = bundle.getInt(s0_2.b(25));
            }

            if (bundle.containsKey(s0_2.b(26))) {
               builder.A = bundle.getInt(s0_2.b(26));
            }

            return new s0_2(builder);
         }
         case 11: {
            // Integer.toString(n, 36) gives "0" and "1" for these keys; key "0" is compared with 1
            // here.
            q5.a_2.h(bundle.getInt(Integer.toString(0, 36), -1) == 1);
            float value = bundle.getFloat(Integer.toString(1, 36), -1.0F);
            // A float of -1.0F, stored or defaulted, picks the no-argument constructor, so a
            // stored -1.0F cannot be told apart from an absent key; 0.5F gives new b1_2(0.5F).
            return value == -1.0F ? new b1_2() : new b1_2(value);
         }
         case 13:
            q5.a_2.h(bundle.getInt(q1_2.b(0), -1) == 3);
            return bundle.getBoolean(q1_2.b(1), false) ? new q1_2(bundle.getBoolean(q1_2.b(2), false)) : new q1_2();
         case 14: {
            // Item and config are decoded only when their nested bundles exist, else null is
            // passed on to window.d.
            Bundle itemBundle = bundle.getBundle(r1.c_2.c(1));
            r0_2 item = itemBundle != null ? (r0_2) r0_2.g.h(itemBundle) : null;
            // The three times and duration share the default -9223372036854775807L when absent;
            // offset and positionOffset default to 0.
            long time1 = bundle.getLong(r1.c_2.c(2), -9223372036854775807L);
            long time2 = bundle.getLong(r1.c_2.c(3), -9223372036854775807L);
            long time3 = bundle.getLong(r1.c_2.c(4), -9223372036854775807L);
            boolean flag1 = bundle.getBoolean(r1.c_2.c(5), false);
            boolean flag2 = bundle.getBoolean(r1.c_2.c(6), false);
            Bundle configBundle = bundle.getBundle(r1.c_2.c(7));
            r0_2.e_2 config = configBundle != null ? (r0_2.e_2) r0_2.e_2.g.h(configBundle) : null;
            boolean flag3 = bundle.getBoolean(r1.c_2.c(8), false);
            long offset = bundle.getLong(r1.c_2.c(9), 0L);
            long duration = bundle.getLong(r1.c_2.c(10), -9223372036854775807L);
            int firstIndex = bundle.getInt(r1.c_2.c(11), 0);
            int lastIndex = bundle.getInt(r1.c_2.c(12), 0);
            long positionOffset = bundle.getLong(r1.c_2.c(13), 0L);
            r1.c_2 window = new r1.c_2();
            window.d(r1.c_2.L, item, null, time1, time2, time3, flag1, flag2, config, offset, duration, firstIndex, lastIndex, positionOffset);
            // Key 8 is not passed to window.d; it is stored on field E after that call.
            window.E = flag3;
            return window;
         }
         default: {
            Bundle nested = bundle.getBundle(Integer.toString(0, 36));
            // Calling getClass() on a null bundle throws NullPointerException, so a missing key
            // "0" fails here, before decoding.
            nested.getClass();
            o0_2 group = (o0_2) o0_2.f.h(nested);
            int[] indices = bundle.getIntArray(Integer.toString(1, 36));
            indices.getClass();
            // An empty index array gives Collections.emptyList(), skipping the r7.a_2.a_3 wrapper.
            return new j_2(group, indices.length == 0 ? Collections.emptyList() : new r7.a_2.a_3(0, indices.length, indices));
         }
      }
   }

   @Override
   public void j(Object o) {
      // Kinds 0 to 5 cast the argument to String; Intrinsics throws if it is null, and any other
      // kind ignores the argument.
      switch (kind) {
         case 0: {
            String s = (String) o;
            Intrinsics.checkNotNullExpressionValue(s, "it");
            if (s.length() > 0) {
               CommonUtilsKt.showLongToast(s);
            }
            return;
         }
         case 1: {
            String s = (String) o;
            Intrinsics.checkNotNullExpressionValue(s, "it");
            if (s.length() > 0) {
               CommonUtilsKt.showLongToast(s);
            }
            return;
         }
         case 2: {
            String s = (String) o;
            Intrinsics.checkNotNullExpressionValue(s, "it");
            if (s.length() > 0) {
               CommonUtilsKt.showLongToast(s);
            }
            return;
         }
         // Unlike kinds 0, 1, 2, 4 and 5, this branch passes the string on even when it is empty.
         case 3: {
            String s = (String) o;
            Intrinsics.checkNotNullExpressionValue(s, "it");
            CommonUtilsKt.showLongToast(s);
            return;
         }
         case 4: {
            String s = (String) o;
            Intrinsics.checkNotNullExpressionValue(s, "it");
            if (s.length() > 0) {
               CommonUtilsKt.showLongToast(s);
            }
            return;
         }
         case 5: {
            String s = (String) o;
            Intrinsics.checkNotNullExpressionValue(s, "it");
            if (s.length() > 0) {
               CommonUtilsKt.showLongToast(s);
            }
            return;
         }
         default:
            return;
      }
   }

   @Override
   public void a(Exception e) {
   }

   @Override
   public void accept(Object o) {
      // Kinds 16 and 17 call different methods on the same cast type; every other kind calls a()
      // on field b of a g0_2.b_2.
      switch (this.kind) {
      case 16:
         ((c3.h_2.a_2) o).a();
         return;
      case 17:
         ((c3.h_2.a_2) o).c();
         return;
      default:
         ((g0_2.b_2) o).b.a();
      }
   }

   @Override
   public Object apply(Object o) {
      switch (this.kind) {
      case 2:
         // Kinds 2 and 3 never return: they wrap the given Throwable as the cause of a v2.a_2 with
         // a fixed message.
         throw new v2.a_2("Timed out while trying to open db.", (Throwable) o);
      case 3:
         throw new v2.a_2("Timed out while trying to acquire the lock.", (Throwable) o);
      case 4:
         // Returns a boxed Boolean; for example a cursor with 3 rows gives true and an empty one
         // gives false, without moving the cursor.
         return ((Cursor) o).getCount() > 0;
      default:
         // Unlike kind 4, this advances the cursor and reports whether a next row existed.
         return ((Cursor) o).moveToNext();
      }
   }

   @Override
   public Object f(y7.t_2 container) {
      switch (this.kind) {
      case 0:
         return TransportRegistrar.a(container);
      case 1: {
         // Reads the Context, the FirebaseApp persistence key, the set of t8.e_2 and a provider
         // for d9.g_2 from the container, and passes them to t8.d.
         Context context = container.a(Context.class);
         String key = container.a(FirebaseApp.class).getPersistenceKey();
         Set components = container.e(t8.e_2.class);
         v8.b_2 provider = container.g(d9.g_2.class);
         return new t8.d(context, key, components, provider);
      }
      default: {
         Set components = container.e(d9.d.class);
         // lazily created shared instance
         d9.c_2 instance = d9.c_2.b;
         if (instance == null) {
            synchronized (d9.c_2.class) {
               // Read again under the lock because another thread may have set the instance
               // between the first check and entering the block; without this two instances could
               // be made.
               instance = d9.c_2.b;
               if (instance == null) {
                  instance = new d9.c_2();
                  d9.c_2.b = instance;
               }
            }
         }
         return new d9.b_2(components, instance);
      }
      }
   }

   @Override
   public String g(Context context) {
           int sdkInt = android.os.Build.VERSION.SDK_INT;
           // Checks run in order, so a device reporting both television and watch gives "tv";
           // automotive is checked only on SDK 23 or later and embedded only on 26 or later, and a
           // device that matches none gives an empty string.
           return  context.getPackageManager().hasSystemFeature("android.hardware.type.television")
                   ? "tv":context.getPackageManager().hasSystemFeature("android.hardware.type.watch")
                   ? "watch": (sdkInt>=23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
                   ? "auto": (sdkInt>=26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
                   ? "embedded":"";
   }

   /**
    * Each call returns a new one-element array holding a new o3.a_2.
    */
   public d3.h_2[] c() {
      return new d3.h_2[]{new o3.a_2()};
   }

   @Override
   public d3.h_2[] i(Uri uri, Map map) {
      return this.c();
   }
}
