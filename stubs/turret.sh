#!/bin/sh
# Stand-in for the laser turret on the serial port: links a pseudo-terminal at /dev/ttyUSB0
# (or at the path given as first argument) and prints each position command it receives,
# one a line, until it is stopped.
exec socat -u PTY,link="${1:-/dev/ttyUSB0}",rawer,cr STDOUT
