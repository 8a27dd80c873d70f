/*
 * Creates extras holding a copy of another set's entries, which start empty.
 */
package viewmodel

class MutableExtras : BaseExtras {
    constructor(initialExtras: BaseExtras = EmptyExtras) : super() {
        this.map.putAll(initialExtras.map)
    }
}
