package app.screen;

/** Ui State service handed to the root Game. */
public class UiState {
}
