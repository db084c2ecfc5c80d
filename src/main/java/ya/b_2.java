/*
 * Declares a callback taking an f0_2 and a c0_2, plus one shared constant.
 */
package ya;

public interface b_2 {
    t7.a_2 y_2 = new t7.a_2();

    void b(f0_2 first, c0_2 second);
}
