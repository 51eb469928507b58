package i5;

/** Stand-in: R8 name for kotlinx.coroutines.flow.SharingStarted (a type; i5.x_2 holds Eagerly and Lazily). */
public interface b0_2 {
}
