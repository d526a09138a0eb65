/*
 * Maps a host and a fraction to a value; its single method lets it be written as a lambda.
 */
package app.ui;

public interface ValueMapper {
    Object map(MappingHost host, float fraction);
}
