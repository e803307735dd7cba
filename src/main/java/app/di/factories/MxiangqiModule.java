/*
 * Empty class; MoveHandlerFactoryProvider only checks that its instance is non-null.
 */
package app.di.factories;

public class MxiangqiModule {}
