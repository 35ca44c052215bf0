/*
 * Applies one proxy screen setting change to ProxyViewModel2, with the constructor's type code
 * choosing which setting. Types 0 to 4 and the default push the value into a view model holder
 * through setValue and save it as a string under a proxy_ key in PreferenceStore. Type 5
 * instead starts the group's delay test (SuspendBlock 11) through launch on the session's scope.
 * Every branch returns Unit, and a null view model or null store just skips that step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingChangeListener implements Function1 {
    public final int type;
    public final ProxyViewModel2 settings;

    public SettingChangeListener(ProxyViewModel2 settings, int type) {
        this.type = type;
        this.settings = settings;
    }

    /**
     * value is cast to the type the branch expects, so a wrong type throws ClassCastException. A
     * null Boolean or Integer throws NullPointerException on unboxing, before the null view model
     * check.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        ProxyViewModel2 viewModel = this.settings;
        String falseValue = "false";
        switch (this.type) {
            case 0: {
                Boolean flag = (Boolean) value;
                boolean enabled = flag;
                if (viewModel != null) {
                    viewModel.groupTabsState.setValue(flag);
                    PreferenceStore preferences = viewModel.settings;
                    if (preferences != null) {
                        // String.valueOf gives the same "true" or "false" text that the other flag
                        // cases write with their ternaries.
                        preferences.putString("proxy_group_tabs", String.valueOf(enabled));
                    }
                }
                return unit;
            }
            case 1: {
                Boolean flag = (Boolean) value;
                boolean enabled = flag;
                if (viewModel != null) {
                    viewModel.singleColumnState.setValue(flag);
                    PreferenceStore preferences = viewModel.settings;
                    if (preferences != null) {
                        preferences.putString("proxy_node_single_column", enabled ? "true" : falseValue);
                    }
                }
                return unit;
            }
            case 2: {
                Boolean flag = (Boolean) value;
                boolean enabled = flag;
                if (viewModel != null) {
                    viewModel.hideUnavailableState.setValue(flag);
                    PreferenceStore preferences = viewModel.settings;
                    if (preferences != null) {
                        preferences.putString("proxy_hide_unavailable_nodes", enabled ? "true" : falseValue);
                    }
                }
                return unit;
            }
            case 3: {
                Boolean flag = (Boolean) value;
                boolean enabled = flag;
                if (viewModel != null) {
                    viewModel.showGlobalState.setValue(flag);
                    PreferenceStore preferences = viewModel.settings;
                    if (preferences != null) {
                        preferences.putString("proxy_show_global_group", enabled ? "true" : falseValue);
                    }
                }
                return unit;
            }
            case 4: {
                Integer option = (Integer) value;
                int sortOption = option;
                if (viewModel != null) {
                    viewModel.sortOptionState.setValue(option);
                    PreferenceStore preferences = viewModel.settings;
                    if (preferences != null) {
                        // The sort option is stored as decimal text, so a reader must parse it
                        // back to an int.
                        preferences.putString("proxy_node_sort_option", String.valueOf(sortOption));
                    }
                }
                return unit;
            }
            case 5: {
                String group = (String) value;
                ProxyViewModel2 target = this.settings;
                if (target != null) {
                    GroupSelection source = target.selectedGroup;
                    // The work starts only if there is a session, it is the current one, and the
                    // group is not already pending (counted in selectedKeys), so repeat taps on a
                    // pending group start nothing.
                    if (source != null && target.isCurrentGroup(source)
                            && !((ProxyNodesState) target.nodesState.getValue()).getSelectedKeys().contains(group)) {
                        BuildersKt.launch(source.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(target, group, source, null, 11));
                    }
                }
                return unit;
            }
            default: {
                // Any type code other than 0 to 5 lands here and stores the selected group string
                // unchanged.
                String group = (String) value;
                if (viewModel != null) {
                    viewModel.selectedGroupState.setValue(group);
                    PreferenceStore preferences = viewModel.settings;
                    if (preferences != null) {
                        preferences.putString("proxy_selected_group", group);
                    }
                }
                return unit;
            }
        }
    }
}
