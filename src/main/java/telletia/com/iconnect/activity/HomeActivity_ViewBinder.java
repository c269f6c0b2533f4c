/*
 * Factory that Butter Knife calls to create the HomeActivity_ViewBinding, which wires the three
 * buttons.
 */
package telletia.com.iconnect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class HomeActivity_ViewBinder implements ViewBinder<HomeActivity> {
    @Override
    public Unbinder bind(Finder finder, HomeActivity target, Object source) {
        return new HomeActivity_ViewBinding<>(target, finder, source);
    }
}
