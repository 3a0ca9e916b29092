// Stand-in for an ads SDK internal: the options that qm0 is built with.
package config;

public class Options {
}
