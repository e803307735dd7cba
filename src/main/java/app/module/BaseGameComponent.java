package app.module;

/** Dependencies of a game with piece kind T, move M and move result R. */
public class BaseGameComponent<T, M, R> {
}
