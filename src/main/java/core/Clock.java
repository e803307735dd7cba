package core;

/** The time source handed to the new-game setup. */
public class Clock {
}
