/*
 * Extends ListViewModel with a mutable integer index that starts at zero.
 */
package app.hilt.viewmodel

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

abstract class PagedListViewModel : ListViewModel() {
  var index = 0
}
