/*
 * Empty subclass of ListViewModel that adds no members of its own.
 */
package search.viewmodel

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

class ListItemViewModel : ListViewModel() {
}
