package view;

/** View of the board for pieces of type T on cells C within dimension D. */
public class BoardView<T, C, D> {
}
