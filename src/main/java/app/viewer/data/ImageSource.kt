package app.viewer.data

/**
 * One picture the viewer can show; what it holds is up to the implementation and its loader.
 */
interface ImageSource
