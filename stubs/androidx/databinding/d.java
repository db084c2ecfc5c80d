// Stands in for the androidx data-binding runtime: the short name under which callers read DataBindingUtil's
// mapper (d.a = DataBindingUtil.sMapper).
package androidx.databinding;

public final class d {
    public static final DataBinderMapperImpl a = DataBindingUtil.sMapper;
}
