/*
 * An abstract fragment base that adds nothing to BaseFragment.
 */
package se.calvenex.air.ui.base;

import se.calvenex.air.base.BaseFragment;

public abstract class BaseEditFragment extends BaseFragment {
}
