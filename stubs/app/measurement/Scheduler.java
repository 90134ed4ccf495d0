// Stand-in for a renamed Firebase measurement runtime part (type only).
package app.measurement;

public class Scheduler {
}
